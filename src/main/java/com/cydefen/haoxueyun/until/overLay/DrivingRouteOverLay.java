/*
 * Turns one route result into map objects. The constructor converts the endpoints and fixes the
 * line width. The two setters must be called before addToMap, which reads them while adding
 * markers and polylines and records every route point. removeFromMap takes the markers and
 * polylines off again. zoomToSpan fits the camera to the points recorded by the last addToMap.
 */
package com.cydefen.haoxueyun.until.overLay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.cydefen.haoxueyun.until.AMapUtil;
import com.cydefen.haoxueyun.until.Density;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route (a DrivePath) on the 2D map: the line of its steps, plain or coloured by
 * traffic, start / end / pass-by markers and optionally a marker at each step.
 */
public class DrivingRouteOverLay {
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLonPoint> throughPoints;
    private final float lineWidth;
    /**
     * Read only by addToMap, so a change takes effect on the next addToMap.
     */
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;
    /**
     * Every marker and polyline added is kept here so removeFromMap can take it off. addToMap only
     * appends, so calling it twice without removeFromMap leaves two copies on the map.
     */
    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<Polyline> lines = new ArrayList<Polyline>();
    /**
     * The points zoomToSpan frames. The list is rebuilt by addToMap and not cleared by
     * removeFromMap, so zooming still works after removal.
     */
    private final List<LatLng> allPoints = new ArrayList<LatLng>();

    public DrivingRouteOverLay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = path;
        this.start = AMapUtil.convertToLatLng(start);
        this.end = AMapUtil.convertToLatLng(end);
        this.throughPoints = throughPoints;
        this.lineWidth = Density.dip2px(context, 6);
    }

    /** Whether a marker is put at the start of each driving step. */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /** Whether the line is coloured by the traffic status of each stretch. */
    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        allPoints.clear();
        allPoints.add(start);
        List<TMC> tmcs = new ArrayList<TMC>();
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> stepPoints = toLatLngs(step.getPolyline());
            // A step without polyline points gets no marker and adds nothing to the line, because
            // toLatLngs returns an empty list for null.
            if (nodeIconVisible && !stepPoints.isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(stepPoints.get(0))
                        .title(step.getInstruction()).snippet(step.getRoad())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
            }
            allPoints.addAll(stepPoints);
            // Traffic stretches are collected only when the colourful option is on. Otherwise tmcs
            // stays empty and only the plain line is drawn.
            if (colorfulLine && step.getTMCs() != null) {
                tmcs.addAll(step.getTMCs());
            }
        }
        allPoints.add(end);
        // The plain line runs start, every step point, end, and is drawn at zIndex 0, under the
        // traffic stretches at 1.
        addLine(allPoints, Color.parseColor("#537edc"), 0);
        // Stretches with traffic data are drawn over the plain line in their status colour.
        for (TMC tmc : tmcs) {
            addLine(toLatLngs(tmc.getPolyline()), trafficColor(tmc.getStatus()), 1);
        }
        // Pass-by points are added to allPoints after the line is drawn, so they count for
        // zoomToSpan but are not part of the line.
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                LatLng latLng = AMapUtil.convertToLatLng(point);
                allPoints.add(latLng);
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng).title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))));
            }
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(start).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(end).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline line : lines) {
            line.remove();
        }
        markers.clear();
        lines.clear();
    }

    /** Moves the camera so the whole route is in view. */
    public void zoomToSpan() {
        if (allPoints.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : allPoints) {
            builder.include(point);
        }
        // The 50 is the padding between the route's bounds and the edge of the view.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    private void addLine(List<LatLng> points, int color, float zIndex) {
        // A polyline needs at least two points, so an empty or one-point stretch draws nothing.
        if (points.size() > 1) {
            lines.add(aMap.addPolyline(new PolylineOptions().addAll(points).width(lineWidth).color(color).zIndex(zIndex)));
        }
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<LatLng>();
        if (points != null) {
            for (LatLonPoint point : points) {
                list.add(AMapUtil.convertToLatLng(point));
            }
        }
        return list;
    }

    /**
     * Maps the traffic status text (clear, slow, congested, severely congested) to a colour. Any
     * other status gets the plain line's blue, so that stretch blends into the base line.
     */
    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return Color.parseColor("#537edc");
    }
}
