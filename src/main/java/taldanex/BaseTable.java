package taldanex;

/** Tables' supertype; Tables declares its tables itself. */
public class BaseTable {
}
