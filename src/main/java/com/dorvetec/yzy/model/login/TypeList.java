package com.dorvetec.yzy.model.login;

import java.io.Serializable;

/**
 * A named type in a list (SpecialListAdapte shows the name).
 */
public class TypeList implements Serializable {

    /**
     * No setter is declared; typeName stays null unless the parsed JSON has it.
     */
    private String typeName;

    public String getTypeName() {
        return typeName;
    }
}
