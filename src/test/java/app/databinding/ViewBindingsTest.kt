/*
 * Checks that a binding's bind throws a NullPointerException whose message ends with the missing
 * view's id until that view is present, then exposes the views it found, and that data binding
 * inflates the tab layout with its views set.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.meldatro.apps.circsched.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns "" when the block succeeds and the exception's message when it throws a
     * NullPointerException; any other exception fails the test.
     */
    private fun missing(block: () -> Unit) = try { block(); "" } catch (e: NullPointerException) { e.message!! }

    @Test
    fun viewBindingsFindTheirViewsAndNameTheOneMissing() {
        val frame = FrameLayout(context)
        val included = LinearLayout(context).apply { id = R.id.included_layout }
        assertTrue(missing { ContainerBinding.bind(frame) }.endsWith("id/included_layout"))
        frame.addView(included)
        // The included binding's rootView is the very LinearLayout that was added.
        assertSame(included, ContainerBinding.bind(frame).includedLayout.rootView)

        val content = FrameLayout(context)
        content.addView(TextView(context).apply { id = R.id.label_text })
        // The label is present, yet binding still needs temp_view, although only textView is read
        // below.
        assertTrue(missing { ContentFrameBinding.bind(content) }.endsWith("id/temp_view"))
        content.addView(FrameLayout(context).apply { id = R.id.temp_view })
        assertEquals(R.id.label_text, ContentFrameBinding.bind(content).textView.id)
    }

    @Test
    fun dataBindingInflatesTheTabLayout() {
        val binding = DataBindingUtil.inflate<ImageTextBinding>(LayoutInflater.from(context), R.layout.view_main_tab, null, false)
        assertEquals(R.id.image_view, binding.imageView.id)
        assertEquals(R.id.text_view, binding.textView.id)
        assertSame(binding.root, binding.container)
    }
}
