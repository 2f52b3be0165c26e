/*
 * Subclass of GameBaseViewModel with no members of its own, used by GameIDEActivity as its view
 * model type.
 */
package com.yy.eco.ui.game

class GameIDEViewModel(): GameBaseViewModel() {

}
