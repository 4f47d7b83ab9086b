/*
 * An empty subclass: everything it holds comes from ResponseBase.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class SendTimeResponse extends ResponseBase{
}
