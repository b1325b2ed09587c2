/*
 * Declares the Outlined, Rounded and Sharp font resources as lazy extension properties on
 * Res.font, plus a function that registers all three in a caller's map. Each FontResource gets an
 * id of the form "font:<name>" and one ResourceItem pointing at a .ttf file under the MD prefix.
 */
@file:OptIn(InternalResourceApi::class)

package dev.ralvotra.material_symbols.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

@InternalResourceApi
public fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
    // Each key is the bare property name without the "font:" prefix. Because put replaces an
    // existing entry, calling this twice on one map still leaves exactly three entries. Reading
    // each property here also forces its lazy initialization.
    map.put("materialSymbolsOutlined", Res.font.materialSymbolsOutlined)
    map.put("materialSymbolsRounded", Res.font.materialSymbolsRounded)
    map.put("materialSymbolsSharp", Res.font.materialSymbolsSharp)
}

/**
 * This is the same prefix that Res.readBytes and Res.getUri prepend, so the paths built below name
 * the same files those functions would resolve.
 */
private const val MD: String = "composeResources/dev.ralvotra.material_symbols.resources/"

@delegate:ResourceContentHash(hash = -95144916)
public val Res.font.materialSymbolsOutlined: FontResource by lazy { 
      // The single item has an empty qualifier set, so it is the only variant to choose from.
      org.jetbrains.compose.resources.FontResource("font:materialSymbolsOutlined", setOf(
         org.jetbrains.compose.resources.ResourceItem(setOf(),
    "${MD}font/materialSymbolsOutlined.ttf", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 1792804424)
public val Res.font.materialSymbolsRounded: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource("font:materialSymbolsRounded", setOf(
         org.jetbrains.compose.resources.ResourceItem(setOf(),
    "${MD}font/materialSymbolsRounded.ttf", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = -202155566)
public val Res.font.materialSymbolsSharp: FontResource by lazy { 
      org.jetbrains.compose.resources.FontResource("font:materialSymbolsSharp", setOf(
         org.jetbrains.compose.resources.ResourceItem(setOf(),
    "${MD}font/materialSymbolsSharp.ttf", -1, -1),
      ))
    }
