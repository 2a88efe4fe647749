/*
 * Fragment that only inflates the first_compass layout and has no logic of its own.
 */
package app.ui.compass;

import android.support.v4.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ax.hud.compass.R;

public class FirstCompassFragment extends Fragment {
    /**
     * Android re-creates fragments through an empty public constructor, so this one must stay.
     */
    public FirstCompassFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.first_compass, container, false);
    }
}
