/*
 * Response wrapper extending ResponseBase that carries the user record in data; toString prints
 * only that field.
 */
package com.dorvetec.yzy.model.login;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class UserCenterInfo extends ResponseBase{

	@Override
	public String toString() {
		return "UserCenterInfo{" +
				"data=" + data +
				'}';
	}

	private User data;

	public User getData() {
		return data;
	}

	public void setData(User data) {
		this.data = data;
	}
}
