/*
 * Checks the symbol API under a Compose test rule: the semantics a drawn symbol exposes, that its
 * size ignores font scale, how resolve picks fonts, and that the generated Res accessors serve the
 * bundled font files. Most tests wrap their content in MaterialSymbolsRenderingScope with all
 * three fonts. The resolve test instead reads LocalMaterialSymbolFonts directly, both outside any
 * scope and inside a scope that supplies only the rounded font.
 */
package dev.ralvotra.material_symbols

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.platform.PlatformFont
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import dev.ralvotra.material_symbols.resources.Res
import dev.ralvotra.material_symbols.resources.allFontResources
import dev.ralvotra.material_symbols.resources.materialSymbolsOutlined
import dev.ralvotra.material_symbols.resources.materialSymbolsRounded
import dev.ralvotra.material_symbols.resources.materialSymbolsSharp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.io.File

class MaterialSymbolTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Holds all three bundled fonts, so every style resolves to a family.
     */
    private val bundled = MaterialSymbolFonts(
        Res.font.materialSymbolsOutlined,
        Res.font.materialSymbolsRounded,
        Res.font.materialSymbolsSharp,
    )
    /**
     * Matches nodes whose Role is Image, the role each symbol is expected to carry.
     */
    private val isImage = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)

    @Test
    fun drawsAnImageNodeThatHidesTheGlyphName() {
        rule.setContent {
            MaterialSymbolsRenderingScope(bundled) {
                Column {
                    MaterialSymbol("home", "Home")
                    MaterialSymbol("info", null, Modifier.testTag("decorative"))
                }
            }
        }
        rule.onNodeWithContentDescription("Home").assert(isImage)
        rule.onNodeWithTag("decorative").assert(isImage)
            .assert(SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))
        // Finding no match even in the unmerged tree proves the glyph names never surface as text
        // nodes.
        rule.onAllNodesWithText("home", useUnmergedTree = true).assertCountEquals(0)
        rule.onAllNodesWithText("info", useUnmergedTree = true).assertCountEquals(0)
    }

    @Test
    fun keepsItsDpSizeWhateverTheFontScale() {
        rule.setContent {
            MaterialSymbolsRenderingScope(bundled) {
                Column {
                    MaterialSymbol("home", "Unscaled")
                    // Keeps the same pixel density but sets fontScale to 2, so anything sized in
                    // sp would double here while dp sizes stay the same.
                    val scaled = Density(LocalDensity.current.density, fontScale = 2f)
                    CompositionLocalProvider(LocalDensity provides scaled) {
                        MaterialSymbol("home", "Scaled")
                        MaterialSymbol("home", "Twice", size = 48.dp)
                    }
                }
            }
        }
        val height = { label: String -> rule.onNodeWithContentDescription(label).getUnclippedBoundsInRoot().height }
        // Bounds are in dp, and the 0.5 dp tolerance absorbs rounding to whole pixels.
        assertEquals(height("Unscaled").value, height("Scaled").value, 0.5f)
        // Twice is 48 dp, so this holds only if the default size is 24 dp, within 1 dp.
        assertEquals(2 * height("Scaled").value, height("Twice").value, 1f)
    }

    @Test
    fun resolvesOnlyTheStylesThatHaveAFont() {
        var outside: FontFamily? = null
        var missing: FontFamily? = null
        var filled: FontFamily? = null
        rule.setContent {
            // resolve is composable, so it is called inside setContent; no scope is active here,
            // and the default empty MaterialSymbolFonts yields null.
            outside = LocalMaterialSymbolFonts.current.resolve(MaterialSymbolStyle.OUTLINED, false)
            MaterialSymbolsRenderingScope(MaterialSymbolFonts(rounded = Res.font.materialSymbolsRounded)) {
                missing = LocalMaterialSymbolFonts.current.resolve(MaterialSymbolStyle.OUTLINED, false)
                filled = LocalMaterialSymbolFonts.current.resolve(MaterialSymbolStyle.ROUNDED, true)
            }
        }
        assertNull(outside)
        assertNull(missing)
        // Only the rounded font was given, so the filled family must wrap exactly one platform
        // font carrying FILL 1.
        val font = (filled as FontListFontFamily).fonts.single() as PlatformFont
        assertEquals(FontVariation.Settings(FontVariation.Setting("FILL", 1f)), font.variationSettings)
    }

    @Test
    fun resourcesServeTheBundledFonts() = runBlocking {
        val path = "font/materialSymbolsOutlined.ttf"
        // The path is relative to the test's working directory, taken to be the module root, so
        // the bytes Res serves are compared with the source file itself.
        val file = File("src/main/resources/composeResources/dev.ralvotra.material_symbols.resources/$path")
        assertArrayEquals(file.readBytes(), Res.readBytes(path))
        // Only the suffix is checked, since the URI's prefix depends on how the resources are
        // packaged.
        assertTrue(Res.getUri(path).endsWith("/$path"))
        val expected = mapOf(
            "materialSymbolsOutlined" to Res.font.materialSymbolsOutlined,
            "materialSymbolsRounded" to Res.font.materialSymbolsRounded,
            "materialSymbolsSharp" to Res.font.materialSymbolsSharp,
        )
        // Comparing the whole map also fails if an extra font is bundled.
        assertEquals(expected, Res.allFontResources)
    }
}
