/*
 * Fixture whose only endpoint lacks a doc comment, so strict runs reject it.
 */
package demo;

@RestController
public class BadController {

    @GetMapping("/undocumented")
    public int undocumented() {
        return 0;
    }
}
