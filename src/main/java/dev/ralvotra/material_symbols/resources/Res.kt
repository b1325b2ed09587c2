/*
 * Res prepends the package's composeResources directory to a relative path before handing it to
 * Compose's resource functions. Its nested empty objects act as receivers for resource properties
 * such as Res.font.materialSymbolsSharp.
 */
package dev.ralvotra.material_symbols.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/dev.ralvotra.material_symbols.resources/" + path)

  @OptIn(InternalResourceApi::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/dev.ralvotra.material_symbols.resources/" + path)

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
