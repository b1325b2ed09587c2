/*
 * Maps each symbol style to the bundled font that draws it and passes that mapping down the
 * composition tree. A host builds MaterialSymbolFonts from the font resources it ships and wraps
 * its UI in MaterialSymbolsRenderingScope. Code inside the scope then reads
 * LocalMaterialSymbolFonts.current and calls resolve with a style and fill state. Outside any
 * scope the local yields an instance with no fonts, so every resolve returns null.
 */
package dev.ralvotra.material_symbols

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.FontResource

/** Symbol family, one for each bundled font (`Res.font.materialSymbolsOutlined`, ...). */
enum class MaterialSymbolStyle { OUTLINED, ROUNDED, SHARP }

/**
 * The symbol font of each [MaterialSymbolStyle]; a style left null has none. The filled variant
 * is not a file of its own: it is the font's `FILL` variation axis.
 */
class MaterialSymbolFonts(
    val outlined: FontResource? = null,
    val rounded: FontResource? = null,
    val sharp: FontResource? = null,
) {
    /** The family that draws [style], or null when that style has no font. */
    @Composable
    fun resolve(style: MaterialSymbolStyle, filled: Boolean): FontFamily? {
        // A style whose resource was left null ends the call here with null, before any Font is
        // built.
        val resource = when (style) {
            MaterialSymbolStyle.OUTLINED -> outlined
            MaterialSymbolStyle.ROUNDED -> rounded
            MaterialSymbolStyle.SHARP -> sharp
        } ?: return null
        // One font file serves both looks: FILL 1 draws the filled glyph and FILL 0 the outlined
        // one.
        val fill = FontVariation.Setting("FILL", if (filled) 1f else 0f)
        return FontFamily(Font(resource, variationSettings = FontVariation.Settings(fill)))
    }
}

/** The fonts that [MaterialSymbol] draws with; by default there are none. */
val LocalMaterialSymbolFonts = staticCompositionLocalOf { MaterialSymbolFonts() }

/** Provides [fonts] to every [MaterialSymbol] in [content]. */
@Composable
fun MaterialSymbolsRenderingScope(fonts: MaterialSymbolFonts, content: @Composable () -> Unit) {
    // Because the local is static, providing a different instance recomposes all of content, not
    // only the code that reads it.
    CompositionLocalProvider(LocalMaterialSymbolFonts provides fonts, content = content)
}
