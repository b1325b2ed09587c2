/*
 * Opens a desktop window with one row per glyph name, and each row shows that symbol in every
 * style, both outlined and filled. All the symbols share one MaterialSymbolFonts holding the three
 * bundled fonts, provided once around the whole column.
 */
package dev.ralvotra.material_symbols

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import dev.ralvotra.material_symbols.resources.Res
import dev.ralvotra.material_symbols.resources.materialSymbolsOutlined
import dev.ralvotra.material_symbols.resources.materialSymbolsRounded
import dev.ralvotra.material_symbols.resources.materialSymbolsSharp

/**
 * The README's example, the host application's part: a window that shows each glyph name given on
 * the command line in every style, outlined and filled.
 */
fun main(args: Array<String>) = application {
    // With no arguments, the window shows home and favorite.
    val iconNames = args.ifEmpty { arrayOf("home", "favorite") }
    val fonts = MaterialSymbolFonts(
        Res.font.materialSymbolsOutlined,
        Res.font.materialSymbolsRounded,
        Res.font.materialSymbolsSharp,
    )
    Window(onCloseRequest = ::exitApplication, title = "Material Symbols") {
        MaterialSymbolsRenderingScope(fonts) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (iconName in iconNames) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Three styles times two fill states gives six symbols per row.
                        for (style in MaterialSymbolStyle.entries) {
                            for (filled in listOf(false, true)) {
                                // For example, home in the sharp style, filled, is labelled "home,
                                // SHARP, filled", because an enum prints its constant name; the
                                // distinct labels keep each symbol's content description unique.
                                val label = if (filled) "$iconName, $style, filled" else "$iconName, $style"
                                MaterialSymbol(iconName, label, style = style, filled = filled)
                            }
                        }
                    }
                }
            }
        }
    }
}
