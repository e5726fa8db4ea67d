/*
 * Lists article section kinds as plain constants, with None as an ordinary member.
 */
package com.nortevan.cms

enum class GreatestArticleSectionType {
    Introduction,
    QuestionAnswer,
    Quote,
    FullImage,
    AuthorCredit,
    ImageSet,
    TopShoes,
    Hero,
    Text,
    MarqueeText,
    ShoppableImage,
    VideoHero,
    None,
}
