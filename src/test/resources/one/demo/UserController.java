package demo;

/**
 * Users
 */
@RestController
@RequestMapping("/user")
public class UserController {

    /**
     * Get a user's name
     * @param id the user's id
     */
    @GetMapping("/name")
    public String name(int id) {
        // The tests look for /user/name in the output, so keep the mappings.
        return "";
    }
}
