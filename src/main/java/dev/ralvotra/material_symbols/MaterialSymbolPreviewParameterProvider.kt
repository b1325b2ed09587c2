/*
 * Feeds the MaterialSymbol preview a fixed list of cases, each a glyph name plus the drawing
 * options to try. Every case defaults to all three bundled fonts, outlined style and unfilled, so
 * each entry states only the option it varies.
 */
package dev.ralvotra.material_symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.ralvotra.material_symbols.resources.Res
import dev.ralvotra.material_symbols.resources.materialSymbolsOutlined
import dev.ralvotra.material_symbols.resources.materialSymbolsRounded
import dev.ralvotra.material_symbols.resources.materialSymbolsSharp

/** One icon of the [MaterialSymbol] preview, drawn with [fontsConfig]. */
internal data class MaterialSymbolPreviewCase(
    val iconName: String,
    val label: String?,
    val style: MaterialSymbolStyle = MaterialSymbolStyle.OUTLINED,
    val filled: Boolean = false,
    val size: Dp? = null,
    val tint: Color? = null,
    val fontsConfig: MaterialSymbolFonts = MaterialSymbolFonts(
        Res.font.materialSymbolsOutlined,
        Res.font.materialSymbolsRounded,
        Res.font.materialSymbolsSharp,
    ),
)

internal class MaterialSymbolPreviewParameterProvider :
    PreviewParameterProvider<MaterialSymbolPreviewCase> {
    /**
     * The cases cover the default, a filled rounded glyph, a sharp glyph at 40 dp, a tint and a
     * null label. The last uses an empty MaterialSymbolFonts, for which resolve returns null in
     * every style.
     */
    override val values = sequenceOf(
        MaterialSymbolPreviewCase("home", "Home"),
        MaterialSymbolPreviewCase("favorite", "Favorite", MaterialSymbolStyle.ROUNDED, filled = true),
        MaterialSymbolPreviewCase("settings", "Settings", MaterialSymbolStyle.SHARP, size = 40.dp),
        MaterialSymbolPreviewCase("star", "Star", tint = Color(0xFFB00020)),
        MaterialSymbolPreviewCase("info", null),
        MaterialSymbolPreviewCase("search", "Search", fontsConfig = MaterialSymbolFonts()),
    )
}
