// Stand-in for the AMap search service (outside service): the small place list that the stand-in
// POI search and location client answer from. Not part of the real library.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hand-made places around Wulin Square in Hangzhou. Coordinates are approximate (GCJ-02 style,
 * as the map uses); addresses are plain street names.
 */
public final class Places {

    /** Where the stand-in location client is when no position is set: Wulin Square. */
    public static final double DEFAULT_LATITUDE = 30.27490;
    public static final double DEFAULT_LONGITUDE = 120.16310;

    public static final String PROVINCE = "浙江省";
    public static final String CITY = "杭州市";

    public static final class Place {
        public final String name;
        public final String address;
        public final String district;
        public final String businessArea;
        public final double latitude;
        public final double longitude;

        Place(String name, String address, String district, String businessArea,
              double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.district = district;
            this.businessArea = businessArea;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final List<Place> ALL;

    static {
        List<Place> list = new ArrayList<>();
        list.add(new Place("武林广场", "武林广场", "拱墅区", "武林", 30.27490, 120.16310));
        list.add(new Place("杭州大厦", "武林广场1号", "拱墅区", "武林", 30.27620, 120.16200));
        list.add(new Place("浙江展览馆", "武林广场北侧", "拱墅区", "武林", 30.27560, 120.16340));
        list.add(new Place("杭州剧院", "武林广场29号", "拱墅区", "武林", 30.27330, 120.16220));
        list.add(new Place("银泰百货(武林店)", "延安路530号", "拱墅区", "武林", 30.27100, 120.16400));
        list.add(new Place("西湖文化广场", "中山北路西湖文化广场", "拱墅区", "朝晖", 30.27900, 120.16800));
        list.add(new Place("浙江自然博物院", "西湖文化广场6号", "拱墅区", "朝晖", 30.27950, 120.16750));
        list.add(new Place("武林门码头", "环城西路武林门", "拱墅区", "武林", 30.27750, 120.15750));
        list.add(new Place("凤起路地铁站", "凤起路与延安路交叉口", "上城区", "湖滨", 30.26500, 120.16400));
        list.add(new Place("湖滨步行街", "湖滨路", "上城区", "湖滨", 30.25900, 120.16000));
        list.add(new Place("湖滨银泰in77", "延安路258号", "上城区", "湖滨", 30.25600, 120.16400));
        list.add(new Place("断桥残雪", "北山街", "西湖区", "西湖", 30.25900, 120.15100));
        list.add(new Place("浙江大学(玉泉校区)", "浙大路38号", "西湖区", "玉泉", 30.26400, 120.12300));
        list.add(new Place("杭州东站", "天城路1号", "上城区", "彭埠", 30.29100, 120.21300));
        list.add(new Place("西溪湿地", "天目山路518号", "西湖区", "西溪", 30.27000, 120.06500));
        ALL = Collections.unmodifiableList(list);
    }

    private Places() {
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /**
     * The closest listed place wins however far away it is, so a fix set in Beijing still gets a
     * Hangzhou POI name, unlike the real service.
     */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : ALL) {
            double d = distance(latitude, longitude, place.latitude, place.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }
}
