/*
 * Named topic with an image path and a selectable flag that starts false.
 */
package com.melbeto.piano.learnpiano.model

class TopicModel(val name: String, val imagePath: String) {
    var isSelected = false
}
