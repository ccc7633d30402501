/*
 * Holds the fixed message texts, one public static array per category, in the order the card list
 * and the pager show them. Nothing here links a category name to its array; the tests expect the
 * category titled Love to show love. The arrays are mutable statics that every screen reads, so a
 * change to one is seen wherever it is read.
 */
package com.dorraro.whatsapp.fb;

/**
 * The messages of each category, in the order that the list and pager screens show them.
 */
public class MessageData {

	public static String[] friendship = {
			"A friend is the one who stays when the room empties.",
			"Good friends make long roads short.",
			"Thank you for every laugh we shared this year." };

	/**
	 * MessageListTest expects one card per element of this array, with text and tag matched by
	 * index. MessagePagerTest opens cards 0, 1 and 2, so love needs at least three entries in this
	 * order.
	 */
	public static String[] love = {
			"You are my favourite thought of the day.",
			"With you, every place feels like home.",
			"My heart chose you, and it chooses you again today." };

	public static String[] romantic = {
			"Let us watch the stars until they fade.",
			"Your hand in mine is all the plan I need.",
			"Every song sounds like you tonight." };

	public static String[] cuteStatus = {
			"Powered by coffee and kind words.",
			"Small steps, big smiles.",
			"Currently collecting happy moments." };

	public static String[] anniversary = {
			"Another year of us, and I would choose it all again.",
			"Happy anniversary to my best decision.",
			"Here is to the years behind us and the ones ahead." };

	public static String[] breakup = {
			"Some doors close so we can find the right room.",
			"I wish you well, and I wish myself peace.",
			"Letting go is also a way to grow." };

	public static String[] emotional = {
			"Some days the quiet says more than words.",
			"It is fine to not be fine for a while.",
			"I miss the way things used to feel." };

	public static String[] funny = {
			"I put my phone on silent and lost it for a week.",
			"My diet starts tomorrow, as it has for years.",
			"I am not lazy, I am in energy saving mode." };

	public static String[] goodday = {
			"Good morning! Make today a good story.",
			"Wishing you a calm and bright day.",
			"Good night, rest well and dream big." };

	public static String[] sorry = {
			"I am sorry for my words; you deserved better.",
			"I was wrong, and I want to make it right.",
			"Please forgive me, I miss talking to you." };

	public static String[] inspirational = {
			"Start where you are and use what you have.",
			"Hard roads often lead to beautiful places.",
			"Believe in the work, and the work will answer." };
}
