/*
 * Builds one standalone HTML page that shows a board's media stims, or returns null when the board
 * has none. It keeps only MEDIA-kind stims and renders each one in order as either a video block
 * (with a poster image) or an image block. Each block is followed by its escaped description and,
 * except after the last stim, a thin grey rule. The blocks are concatenated and wrapped in a page
 * with a device-width viewport meta tag and fixed body margins.
 */
package com.qualafen.prirelor.features.live.incall.daily.viewmodel

import com.prirelor.core.api.model.Board
import com.prirelor.core.api.model.Stim
import javax.inject.Inject

class MediaStimHtmlGenerator @Inject constructor() {

    fun generate(board: Board): String? {
        val stims = board.stims.filter { it.kind == Stim.Kind.MEDIA }
        var combinedHtml = ""
        stims.forEachIndexed { index, stim ->
            val next = index < stims.size - 1
            combinedHtml += generateHtml(stim, next)
        }
        // An empty string means no media stims were found, so the caller gets null instead of an
        // empty page.
        return combinedHtml
            .takeIf { it.isNotEmpty() }
            ?.let {
                """
          <html>
          <head>
            $VIEW_PORT_META
          </head>
          <body style="margin:20px 24px">${combinedHtml}</body>
          </html>
          """.trimIndent()
            }
    }

    /**
     * stim.isVideo() picks video or image markup; both branches share the same description
     * paragraph and optional separator.
     */
    private fun generateHtml(stim: Stim, addSeparator: Boolean = false): String {
        return if (stim.isVideo()) {
            """
        <div style="margin-bottom:40px">
          <video src="${escapeHtml(stim.videoUrl)}" poster="${escapeHtml(stim.previewUrl)}" controls style="width:100%;${shadow()}"/>
        </div>
        ${description(stim)}
        ${separator(addSeparator)}
      """.trimIndent()
        } else {
            """
        <div style="margin-bottom:40px">
          <img src="${escapeHtml(stim.originalUrl)}" style="width:100%;${shadow()}"/>
        </div>
        ${description(stim)}
        ${separator(addSeparator)}
      """.trimIndent()
        }
    }


    private fun description(stim: Stim): String {
        return """
      <p style="margin-bottom:40px">${escapeHtml(stim.description)}</p>
    """.trimIndent()
    }

    /**
     * Escapes the five HTML-special characters so URLs and descriptions cannot close the
     * double-quoted attributes or open tags; for example a"b<c becomes a&quot;b&lt;c.
     */
    private fun escapeHtml(value: Any?): String {
        val text = value?.toString() ?: return "null"
        val out = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> out.append("&amp;")
                '<' -> out.append("&lt;")
                '>' -> out.append("&gt;")
                '"' -> out.append("&quot;")
                '\'' -> out.append("&#39;")
                else -> out.append(c)
            }
        }
        return out.toString()
    }

    /**
     * When false this returns an empty string, so the template slot adds nothing but whitespace.
     */
    private fun separator(addSeparator: Boolean): String {
        return if (addSeparator) {
            """
        <div style="width:100%;height:1px;margin-bottom:40px;background-color:#e8e8e8"></div>
      """.trimIndent()
        } else ""
    }

    private fun shadow(): String {
        return "box-shadow: 0px 2px 4px rgba(50,50,71,0.06), 0px 2px 2px rgba(50,50,71,0.06);"
    }

    companion object {
        private const val VIEW_PORT_META = """<meta name="viewport" content="width=device-width">"""
    }
}
