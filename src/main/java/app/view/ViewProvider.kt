/*
 * Lets a class hand out its view, which may be null.
 */
package app.view

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
