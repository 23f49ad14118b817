// Stand-in for the ViewModel class registered in ServiceRegistry (class literal only).
package unnamed;

public class RegisteredService {
}
