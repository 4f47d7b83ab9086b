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

    public void setStatus(String status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private AddressComponent addressComponent;

        public AddressComponent getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponent addressComponent) {
            this.addressComponent = addressComponent;
        }

        @Override
        public String toString() {
            return addressComponent == null ? "" : addressComponent.getProvince() + " " + addressComponent.getCity();
        }
    }

    public static class AddressComponent {
        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
