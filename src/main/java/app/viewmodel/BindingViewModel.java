package app.viewmodel;

import android.location.Location;

/**
 * The trip figures SpeedDashboardViewModel publishes to the dashboard: texts ready to show, the
 * last fix, and whether the first fix is still awaited.
 */
public class BindingViewModel {
    public boolean initialLoading;
    public Location location;
    public boolean active;
    public String speedUnit;
    public String speedLimit;
    public String averageSpeed;
    public String maxSpeed;
    public String distance;
    public String speed;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setSpeedLimit(String speedLimit) {
        this.speedLimit = speedLimit;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
