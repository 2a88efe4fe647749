/*
 * Abstract binding base for the map layout; the layoutMap view it receives is not kept in any
 * field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public abstract class MapLayoutBaseBinding extends ViewDataBinding {
    public MapLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutMap) {
        super(bindingComponent, root, localFieldCount);
    }

}
