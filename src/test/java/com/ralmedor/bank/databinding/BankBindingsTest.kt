/*
 * Checks generated data-binding classes by reflection and by hand. The first test lists the
 * BindingImpl class files of five modules on disk and turns each class name into a layout name. It
 * then inflates that layout, builds the binding on it and compares every public View field with
 * the view found by the id of the same name. The second test binds a Contact and a free-data offer
 * to two row bindings and reads back the text shown.
 */
package com.ralmedor.bank.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import com.ralmedor.bank.BR
import com.ralmedor.bank.R
import com.ralmedor.bank.deposit_money.FreeGBDataModel
import com.ralmedor.models.Contact
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class BankBindingsTest {

    /**
     * Every binding of the bank, base, chat and both bottom sheets in the build, built on its own
     * layout, holds each view of that layout under the id of the same name.
     */
    @Test
    fun eachBindingHoldsTheViewsOfItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Class files are read from target/classes relative to the working directory. File.list()
        // returns null for a missing directory, which the !! turns into a failure.
        val impls = listOf("bank", "base", "chat", "bottomsheetbank", "bottomsheettelecom").flatMap { module ->
            File("target/classes/com/ralmedor/$module/databinding").list()!!
                .filter { it.endsWith("BindingImpl.class") }.map { "com.ralmedor.$module.databinding." + it.removeSuffix(".class") }
        }
        val checked = impls.map { name ->
            val impl = Class.forName(name)
            // The class name yields the layout name: an underscore goes before each capital but
            // the first, then all is lower-cased, e.g. ItemContactBindingImpl gives ItemContact,
            // then item_contact.
            val layout = impl.simpleName.removeSuffix("BindingImpl")
                .replace(Regex("(?<!^)([A-Z])"), "_$1").lowercase()
            // Resource ids are looked up by field name on R.layout and R.id, so a name with no
            // such resource throws NoSuchFieldException.
            val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), null)
            // The binding is built through its (DataBindingComponent, View) constructor with a
            // null component, the same way the second test builds its bindings directly.
            val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, root) as androidx.databinding.ViewDataBinding
            assertSame(layout, root, binding.root)
            // The view fields live on the binding class the Impl extends, so that superclass's
            // declared public View-typed fields are the ones checked.
            impl.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { field ->
                    val view = field.get(binding) as View?
                    assertNotNull("$layout.${field.name}", view)
                    // Each field must hold the very same view instance that findViewById returns
                    // under the id named like the field.
                    assertSame("$layout.${field.name}", view, root.findViewById(R.id::class.java.getField(field.name).getInt(null)))
                }
            layout
        }
        // The count fails the test if the listing found few or no classes, since an empty list
        // would pass every check above.
        assertTrue(checked.size > 110)
    }

    /**
     * The rows of the contact list and of the free-data picker show the item bound to them.
     */
    @Test
    fun itemRowsShowTheirData() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val contact = ItemContactBindingImpl(null, inflater.inflate(R.layout.item_contact, null))
        // setVariable returns false rather than throwing for a variable the layout lacks, so only
        // the text assertions below would catch a wrong BR id.
        contact.setVariable(BR.data, Contact("Ann Lee", "+44 7700 900123", "447700900123", null))
        contact.executePendingBindings()
        assertEquals("Ann Lee", contact.tvName.text.toString())
        assertEquals("+44 7700 900123", contact.tvPhoneNumber.text.toString())

        val freeGb = ItemFreeGbBindingImpl(null, inflater.inflate(R.layout.item_free_gb, null))
        // The asserted "5" matches the Int 5 among the offer's arguments.
        freeGb.data = FreeGBDataModel.FreeGBDataModelItem(
            FreeBundleOffer("1", "FREE5", "B5", 5, BigDecimal.TEN, BigDecimal.TEN)
        )
        freeGb.executePendingBindings()
        assertEquals("5", freeGb.tvFreeGbView.text.toString())
    }
}
