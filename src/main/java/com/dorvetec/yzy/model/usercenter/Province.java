/*
 * Holds a province's name, region_id and its cities. getCities returns the list itself, which is
 * null if the data left it out.
 */
package com.dorvetec.yzy.model.usercenter;

import java.io.Serializable;
import java.util.List;

/**
 * 省份，assets/region.json 是 Province 的列表
 */
public class Province implements Serializable {
    private String name;
    private String region_id;
    private List<City> cities;

    public String getName() {
        return name;
    }

    public String getRegion_id() {
        return region_id;
    }

    public List<City> getCities() {
        return cities;
    }
}
