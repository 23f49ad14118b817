/*
 * Draws one row of the station list each time the list calls invoke for an index. It looks up the
 * station, reads colours and text styles from the composer's locals, and builds a padded,
 * full-width, clickable modifier. It then emits a column holding an ImageView logo and two texts.
 * The fields are fixed at construction, so a change of selection needs a new StationRow.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import studio.brarera.senderocr.RadioApplication;

/**
 * Item content of the station list (called with item scope, index, composer, changed): the
 * station's logo, name and description, highlighted when it is the selected one. A tap stores the
 * station as active_station_id, so the next play uses it, then calls onSelect.
 */
public final class StationRow implements Function4<Object, Object, Object, Object, Object> {
    public final List stations;
    public final String selectedId;
    public final RadioApplication app;
    public final Context context;
    public final Function0 onSelect;
    public final int kind;

    public StationRow(List stations, String selectedId, RadioApplication app, Context context, Function0 onSelect, int kind) {
        this.stations = stations;
        this.selectedId = selectedId;
        this.app = app;
        this.context = context;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Listener listener = (Listener) composer;
        Station station = (Station) stations.get((Integer) index);
        // A null selectedId selects no row, since equals(null) is false.
        boolean selected = station.id.equals(selectedId);
        ColorPalette palette = (ColorPalette) listener.consume(ColorSchemeLocals.local);
        TypeScale type = (TypeScale) listener.consume(TypographyLocals.local);
        UiModifier modifier = Helpers.padding(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 12, 8);
        if (selected) {
            modifier = LayoutModifier.background(modifier, palette.surface);
        }
        // The setting is written before onSelect runs, so onSelect already sees the new active
        // station.
        modifier = LayoutModifier.clickable(modifier, () -> {
            app.getSettings().setString(Preferences.ACTIVE_STATION_ID, station.id);
            return onSelect.invoke();
        });
        Layouts.column(modifier, null, (ThreeArgFunction) (scope, l, c) -> {
            // A new ImageView is made on every call.
            ImageView logo = new ImageView(context);
            logo.setImageResource(station.logoRes);
            ((Listener) l).emit(logo);
            // Only the selected row gets the prefix mark and palette.accent; other rows pass 0L as
            // the colour.
            TextComposables.text((selected ? "\u25B6 " : "") + station.name, null, selected ? palette.accent : 0L, FontWeightSpec.bold, type.bodyStyle, (Listener) l);
            TextComposables.text(station.description, null, palette.secondaryText, null, type.labelStyle, (Listener) l);
            return UnitValue.INSTANCE;
        }, listener);
        return UnitValue.INSTANCE;
    }
}
