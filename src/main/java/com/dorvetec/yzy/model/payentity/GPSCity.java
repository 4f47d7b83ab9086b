/*
 * Holds the result of a reverse geocoding lookup: a status string and a result whose address
 * component holds the province and city names.
 */
package com.dorvetec.yzy.model.payentity;

/**
 * 地图逆地理编码（geocoder?output=json）的返回：status 为 "OK" 时 result.addressComponent 给出省、市
 */
public class GPSCity {
    private String status;
    private Result result;

    public String getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private AddressComponent addressComponent;

        public AddressComponent getAddressComponent() {
            return addressComponent;
        }

        @Override
        public String toString() {
            // With no address component this prints an empty string. Otherwise it prints province
            // and city joined by one space, so "广东省" and "深圳市" give "广东省 深圳市", and a null city
            // prints as "null".
            return addressComponent == null ? "" : addressComponent.getProvince() + " " + addressComponent.getCity();
        }
    }

    public static class AddressComponent {
        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
