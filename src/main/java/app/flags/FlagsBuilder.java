/*
 * Wraps one FlagSet made at construction; setFlag adds bits to it and returns this so calls chain.
 */
package app.flags;

import androidx.annotation.NonNull;

public class FlagsBuilder {
  public FlagSet flags;

  public FlagsBuilder() {
    super();
    flags = new FlagSet();
  }

  @NonNull
  public FlagSet getFlags() {
    return flags;
  }

  public FlagsBuilder setFlag(int flag) {
    flags.addFlag(flag);
    return this;
  }
}
