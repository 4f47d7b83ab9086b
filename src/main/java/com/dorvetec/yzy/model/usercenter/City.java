/*
 * Holds a city's name and region_id. There are no setters, so both arrive only by deserialization.
 */
package com.dorvetec.yzy.model.usercenter;

import java.io.Serializable;

/**
 * 城市，来自 assets/region.json 里省份的 cities
 */
public class City implements Serializable {
    private String name;
    private String region_id;

    public String getName() {
        return name;
    }

    public String getRegion_id() {
        return region_id;
    }
}
