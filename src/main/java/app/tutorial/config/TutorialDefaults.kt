/*
 * Builds the default map of tutorial settings through DefaultMapBuilder.buildDefaultMap, then
 * hands the builder to the caller's modify lambda so it can add or change entries.
 */
package app.tutorial.config

import app.resources2.DefaultMapBuilder

object TutorialDefaults {
    fun createDefaultMap(modify: (DefaultMapBuilder) -> Unit): HashMap<String, Any> =
        DefaultMapBuilder.buildDefaultMap {
            put("tutorial_native_large_pages", "")

            put("naz_promoted_apps", "0123")

            // colors hex
            put("tutorial_text_color", "#5160E8")

            // Start colors use eight-digit hex with a leading alpha byte of 99, while end and
            // hover colors use six-digit hex without alpha.
            put("tutorial_button_native_start_color", "#995160E8")
            put("tutorial_button_start_color", "#995160E8")
            put("tutorial_button_next_start_color", "#995160E8")

            put("tutorial_button_native_end_color", "#5160E8")
            put("tutorial_button_end_color", "#5160E8")
            put("tutorial_button_next_end_color", "#5160E8")

            put("tutorial_button_native_hover_start_color", "#283CED")
            put("tutorial_button_hover_start_color", "#283CED")
            put("tutorial_button_next_hover_start_color", "#283CED")

            put("tutorial_button_native_hover_end_color", "#5160E8")
            put("tutorial_button_hover_end_color", "#5160E8")
            put("tutorial_button_next_hover_end_color", "#5160E8")

            // Runs after every default is put, so the caller sees the full set of entries in the
            // builder.
            modify.invoke(this)
        }
}
