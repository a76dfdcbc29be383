// Stand-in for Play Core's ReviewInfo under its shrunk name: the ticket for one review flow.
package com.google.android.play.core.review

class a
