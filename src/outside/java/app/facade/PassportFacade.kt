/*
 * Declares PassportFacade as a BaseFacade subclass with no members of its own.
 */
package app.facade

class PassportFacade : BaseFacade()
