package dev.ralvotra.material_symbols

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val DefaultMaterialSymbolSize = 24.dp

/**
 * Renders one Material Symbol icon using the font declared in [LocalMaterialSymbolFonts].
 *
 * This composable does not own any font assets. Before an application
 * renders icons, wrap its composition tree with [MaterialSymbolsRenderingScope]:
 *
 * ```kotlin
 * MaterialSymbolsRenderingScope(fonts) {
 *     MaterialSymbol(iconName = "home")
 * }
 * ```
 *
 * @param iconName Snake-case Material Symbol glyph name, for example `home` or `favorite`.
 * @param contentDescription Accessibility description. Pass a non-blank value for meaningful
 * icons, or null for decorative icons.
 * @param modifier Modifier applied to the underlying [Text] composable.
 * @param style Symbol family to render.
 * @param filled When true, selects the filled variant for [style].
 * @param size Icon size, used as both font size and line height. Defaults to 24dp.
 * @param tint Icon tint. Defaults to [androidx.compose.material3.LocalContentColor.current].
 */
@Composable
fun MaterialSymbol(
    iconName: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    style: MaterialSymbolStyle = MaterialSymbolStyle.OUTLINED,
    filled: Boolean = false,
    size: Dp? = null,
    tint: Color? = null
) {
    // When this is null, Text falls back to its style's font family, so iconName shows as plain
    // letters.
    val fontFamily: FontFamily? = LocalMaterialSymbolFonts.current.resolve(style, filled)

    val density = LocalDensity.current
    // Converting through density cancels the font scale, so the icon keeps its dp size. For
    // example, 24dp at fontScale 1.5 becomes 16sp, which still draws 24dp tall.
    val sizeSp = with(density) { (size ?: DefaultMaterialSymbolSize).toSp() }

    val color = tint ?: LocalContentColor.current

    // Keyed on contentDescription so the lambda keeps its identity across recompositions.
    // clearAndSetSemantics drops Text's own semantics, so accessibility services never read the
    // glyph name aloud.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(contentDescription) {
        {
            role = Role.Image
            // A null description sets no description, leaving the icon decorative with only the
            // Image role.
            contentDescription?.let { this.contentDescription = it }
        }
    }

    // The symbol font turns the glyph name into the icon through ligatures. The line height
    // matches the font size to keep the box as tall as the glyph.
    Text(
        text = iconName,
        modifier = modifier.clearAndSetSemantics(semantics),
        color = color,
        fontSize = sizeSp,
        fontFamily = fontFamily,
        lineHeight = sizeSp,
    )
}

@Preview
@Composable
private fun MaterialSymbolPreview(
    @PreviewParameter(MaterialSymbolPreviewParameterProvider::class) case: MaterialSymbolPreviewCase
) {
    MaterialSymbolsRenderingScope(case.fontsConfig) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MaterialSymbol(
                case.iconName,
                case.label,
                style = case.style,
                filled = case.filled,
                size = case.size,
                tint = case.tint,
            )
        }
    }
}
