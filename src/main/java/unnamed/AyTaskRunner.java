/*
 * Passes 0x6 and host to BaseTask; execute calls prepare and თ on task.Ҋ, then ᬢ, then ᱡ().h().
 */
package unnamed;

import com.amap.api.col._3nsl.ay;

public final class AyTaskRunner extends BaseTask {

  public AyTaskRunner(ay host) {
    super(0x6, host);
  }

  @Override
  public final void execute() {

    prepare(this.task.Ҋ);
    this.task.თ(this.task.Ҋ);

    this.task.ᬢ();
    this.task.ᱡ().h();
  }
}
