package com.ralmedor.bank.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import com.ralmedor.bank.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BankBindingsTest {

    /**
     * Every bank binding in the build, built on its own layout, holds each view of that layout
     * under the id of the same name.
     */
    @Test
    fun eachBindingHoldsTheViewsOfItsLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val impls = File("target/classes/com/ralmedor/bank/databinding").list()!!
            .filter { it.endsWith("BindingImpl.class") }
        val checked = impls.map { file ->
            val impl = Class.forName("com.ralmedor.bank.databinding." + file.removeSuffix(".class"))
            val layout = impl.simpleName.removeSuffix("BindingImpl")
                .replace(Regex("(?<!^)([A-Z])"), "_$1").lowercase()
            val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), null)
            val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, root) as androidx.databinding.ViewDataBinding
            assertSame(layout, root, binding.root)
            impl.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { field ->
                    val view = field.get(binding) as View?
                    assertNotNull("$layout.${field.name}", view)
                    assertSame("$layout.${field.name}", view, root.findViewById(R.id::class.java.getField(field.name).getInt(null)))
                }
            layout
        }
        assertTrue(checked.size > 90)
    }
}
