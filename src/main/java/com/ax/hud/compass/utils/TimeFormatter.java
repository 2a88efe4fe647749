package com.ax.hud.compass.utils;

import app.time.TimeUtil;

import java.util.Date;

/** The dashboard's clock text, in the format TimeUtil.init set up. */
public class TimeFormatter {

    public static String format() {
        return TimeUtil.clockFormat.format(new Date());
    }
}
