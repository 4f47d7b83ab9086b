/*
 * Public String fields, read and written directly with no accessors; each stays null until
 * assigned.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class GetEndTimeResponse extends ResponseBase{

    public String effortsToIndex;
    public String subscribe;
    public String resourceId;
    public String data;
    public String isAllow;
    public String msg;
}
