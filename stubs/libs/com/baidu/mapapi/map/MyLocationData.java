// Stand-in for Baidu map SDK (not served by a registry): the user's position for the location layer (not drawn here).
package com.baidu.mapapi.map;

public class MyLocationData {
    public static class Builder {
        public Builder direction(float v) {
            return this;
        }

        public Builder accuracy(float v) {
            return this;
        }

        public Builder latitude(double v) {
            return this;
        }

        public Builder longitude(double v) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
