/*
 * Carries one int position in an EventCenter subclass built with the fixed value 4179.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class SelectWordPracticeMessage extends EventCenter {
   /**
    * Set only through the constructor; it has no setter.
    */
   private int position;

    public SelectWordPracticeMessage(int position) {
        super(4179);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
