package app.ui.sequence;

import a.c.j.a.j;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ax.hud.compass.R;

public class FirstLayoutSequenceFragment extends j {



    public FirstLayoutSequenceFragment() {

    }


    /**
     * Static sequence page: inflated without attaching, because the container only supplies layout
     * params.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.first_layout_sequence, container, false);
    }
}
