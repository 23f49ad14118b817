package unnamed

import android.os.Binder
import studio.brarera.senderocr.service.RadioService

/** Local binder: a bound screen reads the service's state flows through [service]. */
class RadioBinder(val service: RadioService) : Binder()
