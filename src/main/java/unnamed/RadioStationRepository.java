/*
 * Holds a fixed catalogue of seven stations and resolves which one is active from a saved
 * preference. The list is built once in the constructor. getSelectedStation reads the
 * active_station_id key on every call and scans the list for a matching id, so a changed
 * preference takes effect on the next call without rebuilding anything.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import studio.brarera.senderocr.R;

public final class RadioStationRepository {
    public final Preferences settings;
    public final List<Station> stations;
    public final LinkedHashMap<String, Integer> stationMap = new LinkedHashMap<>();

    public RadioStationRepository(Preferences settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settings = settingsRepository;
        // Order matters, because the first entry supplies both the preference default id and the
        // fallback in getSelectedStation. Each station carries an id, a display name, a
        // description, two stream URLs, a logo drawable and a colour resource.
        this.stations = CollectionsKt.listOf(new Station[]{new Station("faro_del_caribe", "Faro del Caribe", "1080 AM / 97.1 FM - Emisora Evangélica Pionera", CollectionsKt.listOf(new String[]{"https://sp.unoredcdn.net/8032/stream", "https://sp.unoredcdn.net/8032/stream?fallback=1"}), R.drawable.logo_faro, R.color.vibrant_sleep), new Station("life_fm", "Life FM 89.5", "Contemporánea y Enseñanza (Sendas de Vida)", CollectionsKt.listOf(new String[]{"https://radio.zarza.com/proxy/life?mp=/stream", "https://stream.zarza.com/life"}), R.drawable.logo_lifefm, R.color.vibrant_history), new Station("avance_radio", "Avance Radio", "Cristiana con Fuerte Enfoque a la Familia", CollectionsKt.listOf(new String[]{"https://radios.solumedia.com:6512/;", "https://stream.avanceradio.com/live"}), R.drawable.logo_avance, R.color.vibrant_theme), new Station("dabar_radio", "Dabar Radio", "Lectura Bíblica y Mensajes Espirituales", CollectionsKt.listOf(new String[]{"https://a1.asurahosting.com:8720/radio.mp3", "https://dabar-radio.streamguys1.com/live"}), R.drawable.logo_dabar, R.color.vibrant_settings), new Station("bbn_espanol", "BBN Español", "Red de Radiodifusión Bíblica 910 AM", CollectionsKt.listOf(new String[]{"https://streams.radiomast.io/475ebed1-595e-4717-b888-64fe8fc6b09f", "https://bbnspanish.radiomast.io/stream"}), R.drawable.logo_bbn, R.color.power_blue_deep), new Station("mcc_radio", "MCC Radio", "Ministerios Cristianos en línea", CollectionsKt.listOf(new String[]{"https://stream.zeno.fm/ufd5gasyvn0tv", "https://zeno.fm/mcc-radio"}), R.drawable.logo_mcc, R.color.status_idle), new Station("radio_maria", "Radio María 100.7 FM", "Estación Oficial Católica", CollectionsKt.listOf(new String[]{"https://dreamsiteradiocp2.com:8044/stream", "http://dreamsiteradiocp2.com:8044/stream"}), R.drawable.logo_radiomaria, R.color.vibrant_back)});
    }

    public final Station getSelectedStation() {
        Object obj;
        // The default id covers a missing key, and the null check below covers a stored null
        // value.
        String string = this.settings.sharedPreferences.getString("active_station_id", "faro_del_caribe");
        if (string == null) {
            string = "faro_del_caribe";
        }
        // A linear scan that stops at the first station whose id equals the saved id. With seven
        // entries this is cheap.
        Iterator<Station> it = this.stations.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((Station) obj).id, string)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Station station = (Station) obj;
        if (station == null) {
            // Unknown id: fall back to the first station
            return (Station) CollectionsKt.first(this.stations);
        }
        return station;
    }
}
