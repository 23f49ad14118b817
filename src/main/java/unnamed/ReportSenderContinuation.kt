/*
 * Builds and shares an activity report as a suspend function object. It reads every stored record
 * through the radio repository and writes them as CSV rows into a cache file. It then exposes that
 * file through a FileProvider URI and opens a share chooser. The chooser's message puts device
 * details ahead of the report body text.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import java.io.File
import studio.brarera.senderocr.R
import studio.brarera.senderocr.RadioApplication

/**
 * Writes all stored radio events to a CSV file in the cache directory and opens a chooser
 * to send it as an activity report, together with some device details.
 */
internal class ReportSenderContinuation(
   private val application: RadioApplication,
   private val context: Context,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // An empty list still produces a file holding only the header row.
      val events: List<ActivityRecord> = application.getRadioRepository().dao.records()
      val builder: StringBuilder = StringBuilder()
      // Header columns follow the date, time, duration order written for each record below, with
      // fields separated by plain commas.
      builder.append(context.getString(R.string.label_date)).append(",").append(context.getString(R.string.label_time)).append(",").append(context.getString(R.string.label_duration)).append("\n")

      for (event in events) {
         builder.append(event.date).append(",").append(event.time).append(",").append(event.duration).append("\n")
      }

      // trimIndent drops the blank first and last lines and strips the shared leading spaces, so
      // every detail line starts at column zero.
      val details: String = (
         "\n                            --- DETALLES TÉCNICOS ---\n                            Modelo: " +
            Build.MODEL +
            "\n                            Android: " +
            Build.VERSION.RELEASE +
            " (SDK " +
            Build.VERSION.SDK_INT +
            ")\n                            App: Sendero CR v1.2.0\n                            -------------------------\n                            \n                        "
      ).trimIndent()
      // A fixed name means each run overwrites the previous report.
      val file: File = File(context.getCacheDir(), "reporte_actividad.csv")
      file.writeText(builder.toString())
      val uri: Uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
      val intent: Intent = Intent("android.intent.action.SEND")
      intent.setType("text/csv")
      intent.putExtra("android.intent.extra.EMAIL", arrayOf("reports@mail.example"))
      intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.report_subject, "1.2.0"))
      intent.putExtra("android.intent.extra.TEXT", details + context.getString(R.string.report_body))
      intent.putExtra("android.intent.extra.STREAM", uri)
      // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
      // content URI.
      intent.addFlags(1)
      context.startActivity(Intent.createChooser(intent, "Enviar reporte via..."))
   }
}
