/*
 * Empty marker class with no fields or methods; only its type identifies it.
 */
package co.zenratra.www.tab.event;

public class MineRefreshEvent {
}
