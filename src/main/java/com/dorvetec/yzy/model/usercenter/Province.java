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

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
