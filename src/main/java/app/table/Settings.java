package app.table;

/**
 * Settings of an interaction.
 */
public class Settings {
}
