/*
 * Adds nothing to ResponseBase; it serves only as a distinct response type.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class AddResResponse extends ResponseBase {
}
