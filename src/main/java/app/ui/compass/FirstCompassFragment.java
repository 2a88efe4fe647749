package app.ui.compass;

import a.c.j.a.j;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ax.hud.compass.R;

public class FirstCompassFragment extends j {
    public FirstCompassFragment() {
    }


    /**
     * Static page: inflated without attaching, because the container only supplies layout params.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.first_compass, container, false);
    }
}
