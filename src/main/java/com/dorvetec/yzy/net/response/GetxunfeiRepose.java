package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * Reply of GetXunfeiRequest; only ResponseBase content is read.
 */
public class GetxunfeiRepose extends ResponseBase {
}
