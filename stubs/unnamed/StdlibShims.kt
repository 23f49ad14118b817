// Stand-in for renamed kotlin stdlib helpers (Charsets.UTF_8, readText, trimIndent, File.writeText), handing on to them.
package unnamed

import java.io.File
import java.io.Reader
import java.nio.charset.Charset

object tv {
    @JvmField val a: Charset = Charsets.UTF_8
}

object ov1 {
    fun m(r: Reader): String = r.readText()
}

object z33 {
    fun J(s: String): String = s.trimIndent()
}

object k4 {
    fun B(f: File, text: String) = f.writeText(text)
}
