/*
 * Builds one HTML page from a board's MEDIA stims. Each stim becomes a video block (with a poster)
 * or an image block, followed by its escaped description and, except after the last one, a grey
 * separator. Blocks are joined in board order inside a body with fixed margins.
 */
package com.qualafen.prirelor.activities.live.viewmodel

import android.text.TextUtils

import com.prirelor.core.api.model.Board
import com.prirelor.core.api.model.Stim

import javax.inject.Inject

class MediaStimHtmlGenerator @Inject constructor() {

  fun generate(board: Board): String? {
    val mediaStims = board.stims.filter { it.kind == Stim.Kind.MEDIA }
    // hasNext is true for every index except the last. With three media stims, indices 0 and 1 get
    // a separator and index 2 does not.
    val stimsHtml = mediaStims.foldIndexed(""){ index, initial, stim ->
      initial + generateHtml(stim, index < mediaStims.size - 1)}

    // Every rendered stim gives non-empty markup, so an empty string here means the filter found
    // no media stims, and the caller gets null instead of a blank page.
    return if (stimsHtml.isNotEmpty()) {
      //language=html
      """
          <html>
          <head>
            <meta name="viewport" content="width=device-width">
          </head>
          <body style="margin:20px 24px">$stimsHtml</body>
          </html>
          """.trim().trimIndent()
    } else {
      null
    }
  }

  private fun generateHtml(stim: Stim, hasNext: Boolean = false) =
    if (stim.isVideo()) {
    //language=html
      """
        <div style="margin-bottom:40px">
          <video src="${escape(stim.videoUrl)}" poster="${escape(stim.previewUrl)}" controls style="width:100%;${shadow()}"/>
        </div>
        ${description(stim)}
        ${separator(hasNext)}
      """.trim().trimIndent()
    } else {
    //language=html
      """
        <div style="margin-bottom:40px">
          <img src="${escape(stim.originalUrl)}" style="width:100%;${shadow()}"/>
        </div>
        ${description(stim)}
        ${separator(hasNext)}
      """.trim().trimIndent()
    }

  private fun description(stim: Stim): String {
    //language=html
    return """
      <p style="margin-bottom:40px">${escape(stim.description)}</p>
    """.trim().trimIndent()
  }

  private fun separator(hasNext: Boolean) =
    if (hasNext) {
    //language=html
      """<div style="width:100%;height:1px;margin-bottom:40px;background-color:#e8e8e8"></div>""".trim().trimIndent()
    } else {
      ""
    }

  private fun shadow() = "box-shadow: 0px 2px 4px rgba(50,50,71,0.06), 0px 2px 2px rgba(50,50,71,0.06);"

  /**
   * Runs every URL and description through htmlEncode, so quotes and angle brackets in stim data
   * cannot break out of the attribute or tag around them.
   */
  private fun escape(value: Any?): String = TextUtils.htmlEncode(value.toString())
}
