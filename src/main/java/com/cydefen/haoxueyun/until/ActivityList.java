/*
 * Keeps a process-wide static list of activities so they can all be finished at once; add and del
 * maintain it, and clean calls finish on each entry but removes none. Each method rebuilds the
 * list if the public field was set to null.
 */
package com.cydefen.haoxueyun.until;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityList {

    public static List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity){
        // Adding the same activity twice stores it twice, and each del call removes only its first
        // occurrence.
        if(activities != null){
            activities.add(activity);
        }else {
            activities = new ArrayList<>();
            activities.add(activity);
        }
    }
    public static void del(Activity activity){
        if(activities != null){
            if(activities.contains(activity)){
                activities.remove(activity);
            }
        }else {
            activities = new ArrayList<>();
        }
    }

    public static void clean(){
        if(activities != null){
            for (Activity temp:activities) {
                temp.finish();
            }
        }else {
            activities = new ArrayList<>();
        }
    }

}
