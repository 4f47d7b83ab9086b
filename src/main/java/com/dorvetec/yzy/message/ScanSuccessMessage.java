/*
 * Carries the webmessage string in an EventCenter subclass built with the fixed value 4178.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class ScanSuccessMessage extends EventCenter {
   /**
    * Exposed as getWebMessage; it has no setter.
    */
   private String webmessage;

    public ScanSuccessMessage(String webmessage) {
        super(4178);
        this.webmessage = webmessage;
    }

    public String getWebMessage() {
        return webmessage;
    }
}
