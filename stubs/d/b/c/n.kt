// Stand-in for AppCompat's AppCompatActivity under its shrunk name; hands on to the real AppCompat.
package d.b.c

import androidx.appcompat.app.AppCompatActivity

open class n : AppCompatActivity()
