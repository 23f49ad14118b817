// Stand-in for androidx ActivityResultContract.
package unnamed;

public class ResultContract {
}
